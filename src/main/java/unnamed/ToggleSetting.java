/*
 * Flips a stored on/off parameter under a fixed key and a caller-given value, reading and writing
 * it through FileService.
 */
package unnamed;

public final class ToggleSetting {
    public FileService store = new FileService();
    public String key="";


    public ToggleSetting(String key) {
        this.key = key;
    }

    public final void toggle(String value) {
        String currentState=store.getParam(key, value);
        String nextState="";
        // Any stored state other than exactly "on" toggles to "on".
        if (currentState.equals("on")) {
            nextState="off";
        }
        else {
            nextState="on";
        }
        store.setParam(key, value, nextState);
    }

    public final String getState(String value) {
        return store.getParam(key, value);
    }

    public final boolean isEnabled(String value) {
        String state = store.getParam(key, value);
        return (state.equals("on"));
    }
}
