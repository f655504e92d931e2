package gmsinternal;

import com.google.android.gms.common.internal.IAccountAccessor;

/**
 * Gives a service broker the account a client works for.
 */
public interface AccountAccessor extends IAccountAccessor {
}
