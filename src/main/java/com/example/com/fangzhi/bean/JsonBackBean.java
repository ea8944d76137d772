package com.example.com.fangzhi.bean;

import java.io.Serializable;

/*
* 返回json
* */
public class JsonBackBean implements Serializable {
}
