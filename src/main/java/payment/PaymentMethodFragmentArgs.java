/*
 * Navigation arguments for the payment method screen: an address id and a country id, each
 * defaulting to "" when absent from the Bundle. Equality, hashing and toString cover both fields.
 */
package payment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodFragmentArgs implements NavArgs {
   public final String addressId;
   public final String countryId;

   /**
    * A key present with a null value throws IllegalArgumentException instead of falling back. Only
    * an absent key yields "".
    */
   @NotNull
   public static final PaymentMethodFragmentArgs fromBundle(@NotNull Bundle bundle) {
      String addressId;
      Intrinsics.checkNotNullParameter(bundle, "bundle");

      bundle.setClassLoader(PaymentMethodFragmentArgs.class.getClassLoader());

      if (bundle.containsKey("addressId")) {
         addressId = bundle.getString("addressId");
         if (addressId == null) {
            throw new IllegalArgumentException("Argument \"addressId\" is marked as non-null but was passed a null value.");
         }
      } else {
         addressId = "";
      }

      String countryId;
      if (bundle.containsKey("countryId")) {
         countryId = bundle.getString("countryId");
         if (countryId == null) {
            throw new IllegalArgumentException("Argument \"countryId\" is marked as non-null but was passed a null value.");
         }
      } else {
         countryId = "";
      }

      return new PaymentMethodFragmentArgs(addressId, countryId);
   }

   public PaymentMethodFragmentArgs(String addressId, String countryId) {
      this.addressId = addressId;
      this.countryId = countryId;
   }

   /**
    * The same instance is equal at once. Otherwise both ids must match, with null equal to null.
    */
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof PaymentMethodFragmentArgs) {
            PaymentMethodFragmentArgs args = (PaymentMethodFragmentArgs)other;
            if (Intrinsics.areEqual(this.addressId, args.addressId) && Intrinsics.areEqual(this.countryId, args.countryId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      String address = this.addressId;
      // Computes 31 * hash(addressId) + hash(countryId), counting null as 0. Example: addressId
      // "1" (hash 49) and countryId "" give 1519.
      int result = (address != null ? address.hashCode() : 0) * 31;
      String country = this.countryId;
      result += country != null ? country.hashCode() : 0;
      return result;
   }

   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Produces PaymentMethodFragmentArgs(addressId=..., countryId=...), where a null field
      // appears as "null".
      return builder.append("PaymentMethodFragmentArgs(addressId=").append(this.addressId).append(", countryId=").append(this.countryId).append(")").toString();
   }

   /**
    * Uses the same defaults that fromBundle applies for missing keys.
    */
   public PaymentMethodFragmentArgs() {
      this("", "");
   }
}
