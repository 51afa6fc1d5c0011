/*
 * Holds the address id passed to the edit screen and rebuilds it from a navigation Bundle under
 * the key "addressId", the key NavigateToEditClickListener writes. Equality checks the exact class
 * and then the id; hashing uses the id alone.
 */
package ui.address;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

public final class EditAddressFragmentArgs implements NavArgs {
    public final String addressId;

    public EditAddressFragmentArgs() {
        this.addressId = "";
    }

    public EditAddressFragmentArgs(String addressId) {
        this.addressId = addressId;
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Override
    public String toString() {
        return "EditAddressFragmentArgs(addressId=" + this.addressId + ")";
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public int hashCode() {
        int _result = 0;
        // Starting from 0 makes the hash equal the id's own hash, or 0 for a null id.
        _result = 31 * _result + (this.addressId != null ? this.addressId.hashCode() : 0);
        return _result;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || EditAddressFragmentArgs.class != object.getClass()) {
            return false;
        }
        EditAddressFragmentArgs that = (EditAddressFragmentArgs) object;
        if (this.addressId != null ? !this.addressId.equals(that.addressId) : that.addressId != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static EditAddressFragmentArgs fromBundle(@NonNull Bundle __bundle) {
        __bundle.setClassLoader(EditAddressFragmentArgs.class.getClassLoader());
        String addressId;
        // A missing key falls back to an empty id; a key present with a null value throws
        // IllegalArgumentException instead of being stored.
        if (__bundle.containsKey("addressId")) {
            addressId = __bundle.getString("addressId");
            if (addressId == null) {
                throw new IllegalArgumentException("Argument \"addressId\" is marked as non-null but was passed a null value.");
            }
        } else {
            addressId = "";
        }
        return new EditAddressFragmentArgs(addressId);
    }
}
