/*
 * Holds one station's id, kind, name, address and open flag, plus a counter that starts at zero.
 */
package unnamed;

import java.util.ArrayList;

public final class Station2 {

    public String id = "";
    public String name = "";
    public String address = "";
    private String openFlag = "";

    public int count = 0;

    public String kind = "";

    public Station2(final String rid, final String kind, final String rname, final String raddress, final String ropen) {
        new ArrayList(1);
        this.id = rid;
        this.kind = kind;
        this.name = rname;
        this.address = raddress;
        this.openFlag = ropen;
        this.count = 0;
    }

    /**
     * A station is open only when the flag is exactly "t"; "T" or "f" means closed, and a null
     * flag throws.
     */
    public final boolean isOpen() {
        return this.openFlag.equals("t");
    }
}
