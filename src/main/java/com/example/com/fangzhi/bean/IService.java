/*
 * Declares a single no-argument void operation that implementing classes provide.
 */
package com.example.com.fangzhi.bean;

public interface IService {

    public void callMethodInService();
}
