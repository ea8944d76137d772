/*
 * Empty serializable type that declares no fields or methods of its own.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

public class MangerSaveBean implements Serializable {
}
