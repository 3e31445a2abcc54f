/*
 * Stand-in for cn.wizzer.framework.base.Result, outside code that no registry serves: the answer
 * of an action, rendered as JSON with code (0 for success), msg and data.
 */
package cn.wizzer.framework.base;

public class Result {
    private int code;
    private String msg;
    private Object data;

    public static Result success() {
        return new Result().addMsg("操作成功");
    }

    public static Result error() {
        return new Result().addCode(1).addMsg("操作失败");
    }

    public Result addCode(int code) {
        this.code = code;
        return this;
    }

    public Result addMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public Result addData(Object data) {
        this.data = data;
        return this;
    }
}
