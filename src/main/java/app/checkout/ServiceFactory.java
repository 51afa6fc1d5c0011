/*
 * Holds two providers and an int. On each get() it calls both providers and passes their results
 * to the constructor chosen by that int. A new repository or view model is made on every call, and
 * nothing is cached.
 */
package app.checkout;

import payment.CreditCardViewModel;
import app.dao.CountryDao;
import app.esim.EsimViewModel;
import app.executor.AppExecutors;
import app.profile.ProfileViewModel;
import app.checkout2.CheckoutViewModel;
import com.jaltavo.ew.mysim.android.api.MySimService;
import javax.inject.Provider;

/**
 * Creates the repository or view model selected by {@code kind}.
 */
public final class ServiceFactory implements Provider {

    @Override
    public Object get() {
        // Kind 0 gives a CountryRepository, 1 a PaypalRepository, 2 an EsimViewModel, 3 a
        // CreditCardViewModel and 4 a ProfileViewModel; 5 and any other value fall through to
        // CheckoutViewModel. For example, kind 3 calls both providers and builds a
        // CreditCardViewModel from a CustomerRepository and a PaypalRepository.
        switch (kind){
            case 0:
                return new CountryRepository(firstProvider.get(), secondProvider.get());
            case 1:
            {
                // From kind 1 on, the providers are read through raw references and their results
                // are cast. They must therefore supply the cast types, whatever the field
                // declarations say, or a ClassCastException follows.
                Provider second = secondProvider;
                return new PaypalRepository(firstProvider.get(), (MySimService) second.get());
            }
            case 2:
            {
                Provider first = firstProvider;
                Provider second = secondProvider;
                return new EsimViewModel(
                        (CustomerRepository) first.get(),
                        (MySimRepository) second.get()
                );
            }
            case 3:
            {
                Provider first = firstProvider;
                Provider second = secondProvider;
                return new CreditCardViewModel(
                        (CustomerRepository) first.get(),
                        (PaypalRepository) second.get()
                );
            }
            case 4:
            {
                Provider first = firstProvider;
                Provider second = secondProvider;
                return new ProfileViewModel(
                        (CustomerRepository) first.get(),
                        (MySimRepository) second.get()
                );
            }
            default:
            {
                Provider first = firstProvider;
                Provider second = secondProvider;
                return new CheckoutViewModel(
                        (CustomerRepository) first.get(),
                        (MySimRepository) second.get()
                );
            }
        }
    }
    /**
     * The declared element types fit only kind 0; other kinds store providers of other types in
     * these fields.
     */
    public final Provider<AppExecutors> firstProvider;
    public final Provider<CountryDao> secondProvider;
    /**
     * Chooses what get() builds; it is set once at construction.
     */
    public final int kind;

    public ServiceFactory(Provider firstProvider, Provider secondProvider, int c) {
        kind = c;
        // Every branch stores both providers the same way, so any int is accepted and only get()
        // depends on its value.
        switch(c){
            case 0:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                break;
            case 1:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                break;
            case 2:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                break;
            case 3:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                break;
            case 4:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                break;
            case 5:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                break;
            default:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                break;
        }
    }
}
