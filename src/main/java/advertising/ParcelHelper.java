package advertising;

/**
 * The binder proxy's parcel helper: AdvertisingIdServiceProxy reads marker (which loads this class)
 * before it writes a boolean argument as an int.
 */
public final class ParcelHelper {
    public static int marker;
}
