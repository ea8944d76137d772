package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class MessageBean implements Serializable {
    /**
     * Id : string
     * Title : string
     * Content : string
     * Source : string
     * ReceiveObject : string
     * ReceiveObjectID : string
     * IsCheck : 0
     * CreatorId : string
     * Deleted : true
     */

    private String Id;
    /**
     * Field names here are lower-case while the doc block above lists capitalised keys, so any
     * mapping by name must tolerate the case difference.
     */
    private String title;
    private String content;
    private String source;
    private String receiveobject;
    private String receiveobjectID;
    private Integer ischeck;
    private String CreatorId;
    private String CreateTime;
    private Boolean Deleted;
    /**
     * A primitive that defaults to false, and it has no counterpart in the key list above.
     */
    private boolean isNewMember = false;//是否新成员
}
