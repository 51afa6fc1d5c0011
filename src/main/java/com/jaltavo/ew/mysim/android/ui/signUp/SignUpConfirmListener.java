/*
 * Handles the confirm button of the sign-up success dialog. It encrypts the password held in the
 * shared view model and saves the login, the encrypted password and the new user's id through
 * SessionStore. It then finishes the host activity. Nothing happens if the fragment is no longer
 * attached to an activity.
 */
package com.jaltavo.ew.mysim.android.ui.signUp;

import app.session.SessionStore;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Base64;

import app.dialog.CommonDialogFragment;
import extensions.FragmentUtilsKt;

import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.User;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SignUpConfirmListener implements CommonDialogFragment.DialogCallback {
   public final SignUpStep3Fragment owner;

   public SignUpConfirmListener(SignUpStep3Fragment owner) {
      this.owner = owner;
   }

   @Override
   public void onConfirm() {
      Activity activity = this.owner.getActivity();
      if (activity != null) {
         String userId = null;
         SharedPreferences.Editor editor = FragmentUtilsKt.getPreferencesEditor(activity);
         // String.valueOf on an unset LiveData value yields the text "null", so an empty field is
         // saved as that string instead of failing.
         String login = String.valueOf((Object)this.owner.getSignUpViewModel().login.getValue());
         String password = String.valueOf((Object)this.owner.getSignUpViewModel().password.getValue());
         // Holds the key first and the encrypted password once encryption succeeds
         String secret = FragmentUtilsKt.getSecretKey(activity);

         try {
            byte[] ivBytes = new byte[16];
            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            Charset charset = kotlin.text.Charsets.UTF_8;
            // The key string's UTF-8 bytes are used directly as the AES key, and cipher.init
            // accepts only 16, 24 or 32 bytes. Any other length throws and ends in the catch
            // below.
            byte[] keyBytes = secret.getBytes(charset);
            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            byte[] passwordBytes = password.getBytes(charset);
            byte[] encoded = Base64.encode(cipher.doFinal(passwordBytes), Base64.DEFAULT);
            secret = new String(encoded, charset);
         } catch (Exception e) {
            // On any encryption failure the activity is finished and no credentials are saved.
            e.printStackTrace();
            activity.finish();
            return;
         }

         Resource<User> resource = this.owner.getSignUpViewModel().customerResult.getValue();
         if (resource != null) {
            User user = resource.getData();
            if (user != null) {
               userId = user.getId();
            }
         }

         // A missing customer result or user id arrives here as the string "null".
         SessionStore.saveCredentials(editor, login, secret, String.valueOf(userId));
         activity.finish();
      }

   }
}
