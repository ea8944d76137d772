/*
 * Maps action names to integer success codes, with 0 meaning failure; the codes are numbered from
 * a shared counter when the class initializes, and getActionsSuccess looks a name up.
 */
package com.example.com.fangzhi.handler;

/**
 * 功能 逻辑处理回调标识
 * 用法 直接使用
 */
public class LogicActions {
    /**
     * comment 方法后缀标识码
     */
    private static int Base = 1;
    /*失败*/
    public static final int Failed = 0;

    /**
     * Initializers run in textual order, so these get 1 to 8, and reordering the lines renumbers
     * them; Base++ is not a constant expression, so these cannot be used as switch case labels.
     */
    public static final int SetCurrentTabSuccess = Base++;
    public static final int ServiceDescribe = Base++;
    public static final int DemoIntroduce = Base++;
    public static final int onRefreshBegin  = Base++;
    public static final int RefreshEnd  = Base++;
    public static final int onLoadAgain  = Base++;
    public static final int onSearch  = Base++;
    public static final int senUnReadCount  = Base++;


    /**
     * An unknown or differently cased name returns Failed (0), while "onSearch" returns 7; a null
     * name throws NullPointerException from the string switch.
     */
    public static int getActionsSuccess(String actions){
        int res = LogicActions.Failed;
        switch (actions){
            case "setCurrentTab":
               res = LogicActions.SetCurrentTabSuccess;
                break;
             case "ServiceDescribe":
                res = LogicActions.ServiceDescribe;
                break;
            case "onSearch":
                res = LogicActions.onSearch;
                break;
            case "DemoIntroduce":
                res = LogicActions.DemoIntroduce;
                break;
            case "onRefreshBegin":
                res = LogicActions.onRefreshBegin;
                break;
            case "RefreshEnd":
                res = LogicActions.RefreshEnd;
                break;
            case "onLoadAgain":
                res = LogicActions.onLoadAgain;
                break;
            case "senUnReadCount":
                res = LogicActions.senUnReadCount;
                break;
            default:break;
        }

        return  res;
    }
}
