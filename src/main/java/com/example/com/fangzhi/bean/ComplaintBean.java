/*
 * Serializable type that declares no fields or methods.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

public class ComplaintBean implements Serializable {
}
