/*
 * Replaces stored users with one: run calls userDao.deleteAll before insertUser, so the given user
 * is written after everything else has been cleared.
 */
package app.checkout;

import com.jaltavo.ew.mysim.android.vo.User;

public final class UserSaveTask implements Runnable {
  public final CustomerRepository owner;
  public final User user;

  @Override
  public final void run() {
    this.owner.userDao.deleteAll();
    this.owner.userDao.insertUser(this.user);
  }

  public UserSaveTask(CustomerRepository owner, User user) {
    this.owner = owner;
    this.user = user;
  }
}
