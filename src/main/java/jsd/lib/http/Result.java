package jsd.lib.http;

import lombok.Data;

/**
 * Answer of API A ({"ErrorCode","Success","Msg","Data"} or "result") and of the version API
 * ({"code","msg","data"}), as NetHelper fills it in.
 */
@Data
public class Result<T> {
    private int errorCode;
    private int resultCode;
    private boolean success;
    private String msg;
    private T data;
    private T result;
}
