// Part of the replacement of the app's backend server, for tests and tries.
// One endpoint "Controller/action": returns the data (or a Reply for message + data), or throws Fail.
package backend;

public interface Handler {
    Object handle(Request r) throws Fail;
}
