// STAND-IN. The key to the app's hidden strings is not part of the project and none is made
// here: this class decodes nothing and hands each value on unchanged. AppListPresenter then
// resolves the value against the string setting server_url, and the stand-in list server
// (stubs/server/AppListServer.java) answers it from a JSON file named by that value.
package security;

public class Decryptor {

    /**
     * Returns value unchanged (see the note at the top of this file).
     */
    public static String decrypt(String value) {
        return value;
    }
}
