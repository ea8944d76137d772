/*
 * Declares an empty serializable class with no fields or behaviour.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

public class ApplySubBean implements Serializable {
}
