package com.example.com.fangzhi.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The place answered after its location and files are saved (/app/societyVillage/saveLocationNew).
 */
@Data
public class FileBean implements Serializable {
    private String type;
    private String group;
    private String no;
    private String name;
    private String locale;
    private String latitude;
    private String longitude;
    /**
     * FileListBean must stay Serializable, or serializing a FileBean with files throws.
     */
    private List<FileListBean> files;
}
