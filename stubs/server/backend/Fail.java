// Part of the replacement of the app's backend server, for tests and tries.
// A handler throws Fail to answer with the failure envelope {"code":0,"message":<reason>,"data":null}.
package backend;

public class Fail extends Exception {
    private static final long serialVersionUID = 1L;

    public Fail(String message) {
        super(message);
    }
}
