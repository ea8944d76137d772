package com.example.com.fangzhi.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A place name found by a search (/app/societyVillage/queryDistinctVillagName).
 */
@Data
public class SearchBean implements Serializable {
    private String villageName;
}
