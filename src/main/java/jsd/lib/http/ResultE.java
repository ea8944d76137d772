package jsd.lib.http;

import lombok.Data;

/**
 * Answer of API B ({"code","msg","data"} or {"code","msg","rows"}), as NetHelper fills it in.
 */
@Data
public class ResultE<T> {
    private int code;
    private int resultCode;
    private boolean success;
    private String msg;
    private T data;
    private T rows;
}
