/*
 * Declares the address store: lookups that return LiveData and writes that return nothing.
 * AddressDaoImpl implements each of these methods against a Room database.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.vo.Address;
import com.jaltavo.ew.mysim.android.vo.CountryAddress;

import java.util.List;

public interface AddressDao {

    LiveData<Address> findById(String addressId);

    LiveData<List<CountryAddress>> findAllWithCountry();

    LiveData<CountryAddress> findFirstWithCountry();

    void deleteById(String addressId);

    void deleteAll();

    void insertAll(List<Address> addresses);

    void insert(Address address);

}
