package com.example.com.fangzhi;

/**
 * A class that will trigger data binding to generate its code at the correct time
 */
public class DataBindingTriggerClass {
}
