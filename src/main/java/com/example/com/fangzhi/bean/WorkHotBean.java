/*
 * Serializable type with no fields or methods, so it carries no data.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

public class WorkHotBean implements Serializable {
}
