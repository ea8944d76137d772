package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One file of a place (/app/inst/getFiles).
 */
@Data
public class FileListBean implements Serializable {
    /**
     * Serializable so that a FileBean holding it can be serialized.
     */
    private String fileUrl;
}
