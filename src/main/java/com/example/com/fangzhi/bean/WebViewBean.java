/*
 * Holds a host, cookie name and cookie value as serializable strings; the fields are public, so
 * callers can use the accessors or assign them directly.
 */
package com.example.com.fangzhi.bean;

import java.io.Serializable;

public class WebViewBean  implements Serializable {

    /**
     * Each field starts as an empty string, so a getter returns null only after null is passed to
     * a setter.
     */
    public String hostStr="";//域名
    public String cookieName="";//cookie名称
    public String cookieValue="";//cookie值

    public void setCookieName(String _cookieName){
        cookieName=_cookieName;
    }
    public void setCookieValue(String  _cookieValue ){
        cookieValue= _cookieValue;
    }
    public void setHostStr(String _hostStr){
        hostStr=_hostStr;
    }

    public String getHostStr() {
        return hostStr;
    }

    public String getCookieName() {
        return cookieName;
    }

    public String getCookieValue() {
        return cookieValue;
    }
}
