// Part of the replacement of the app's backend server, for tests and tries.
// A success answer carrying both a message and data. A handler returning any other object
// answers that object as data with the default message.
package backend;

public final class Reply {
    public static final String DEFAULT_MESSAGE = "操作成功";

    public final String message;
    public final Object data;

    public Reply(String message, Object data) {
        this.message = message;
        this.data = data;
    }

    public static Reply message(String message) {
        return new Reply(message, null);
    }

    public static Reply of(String message, Object data) {
        return new Reply(message, data);
    }
}
