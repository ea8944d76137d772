package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Answer of the version check: where to download the newer version; blank when there is none.
 */
@Data
public class UpdateVersions implements Serializable {
    /**
     * Check for blank, not just null, before offering an update.
     */
    private String downloadUrl;
}
