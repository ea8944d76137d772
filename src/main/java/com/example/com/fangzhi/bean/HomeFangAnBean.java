package com.example.com.fangzhi.bean;

import java.io.Serializable;

/**
 * 首页方案
 */

public class HomeFangAnBean implements Serializable {
}
