/*
 * Declares reading the stored User as LiveData, inserting one User, and deleting all rows.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.vo.User;

public interface UserDao {

    public LiveData<User> getUser();

    public void insertUser(User user);

    public void deleteAll();
}
