/*
 * Holds a copied list of StateEntry items, a kind code and an enabled flag, with value-based
 * equality and a braced text form.
 */
package app.state;

import java.util.ArrayList;
import java.util.List;

import app.util.CollectionFormatter;

public final class ListState {

    public final List<StateEntry> items;
    public final int kind;
    public final boolean enabled;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ListState)) {
            return false;
        }
        ListState other = (ListState) obj;
        // kind is not compared, which matches hashCode, since that also combines only items and
        // enabled.
        return this.items.equals(other.items) && this.enabled == other.enabled;
    }

    public ListState(List<StateEntry> itemList, int kind, boolean enabled) {
        // The list is copied, so later changes to the caller's list do not alter this state.
        this.items = new ArrayList<>(itemList);
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.enabled).hashCode();
    }

    @Override
    public String toString() {
        // The text is built by CollectionFormatter, starting from a builder holding "{ " and
        // ending with " }".
        return CollectionFormatter.format(new StringBuilder("{ "), this.items, " }");
    }
}
