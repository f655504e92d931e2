/*
 * Describes an API by a name and the builder that creates its clients, and nests the client,
 * options, key and builder types those clients use. Builders produce clients through buildClient,
 * which a concrete builder has to override, and the legacy entry point only forwards to it.
 */
package play.services.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import gmsapiinternal.BaseConnectionCallbacks;
import gmsapiinternal.BaseConnectionFailedListener;
import gmscommon.ClientFeature;
import gmsinternal.AccountAccessor;
import gmsinternal.BaseClient;
import gmsinternal.ClientConfig;

import java.util.Set;

public final class ApiDefinition<O extends ApiDefinition.ApiOptions> {

    public final String apiName;

    public final ClientBuilder<?, O> clientBuilder;

    /**
     * Contract a client exposes for connection state and callbacks, required scopes, sign-out and
     * disconnect, feature and version requirements, and getting its service from a broker.
     */
    public interface GoogleClient extends ClientInterface {
        boolean isConnected();

        void registerConnectionCallbacks(BaseClient.ConnectionReportCallbacks callbacks);

        Set<Scope> getRequiredScopes();

        void disconnect(String reason);

        boolean isConnecting();

        void onSignOut(BaseClient.SignOutCallbacks callbacks);

        int getMinApkVersion();

        boolean requiresSignIn();

        ClientFeature[] getAvailableFeatures();

        String getStartServiceAction();

        String getLastDisconnectMessage();

        void getServiceFromBroker(AccountAccessor accessor, Set<Scope> scopes);

        boolean requiresGooglePlayServices();
    }

    public interface ApiOptions {

        interface SignInAccountOptions extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        interface AccountOptions extends ApiOptions {
            Account getAccount();
        }
    }

    public interface ClientInterface {
    }

    /**
     * Holds no state and keeps Object's equals, so two keys are equal only when they are the same
     * instance.
     */
    public static class ClientKeyBase<C extends ClientInterface> {
    }

    public static final class ClientKey<C extends GoogleClient> extends ClientKeyBase<C> {
    }

    public abstract static class ClientBuilder<T extends GoogleClient, O> extends BaseClientBuilder<T, O> {
        @Deprecated
        public T buildLegacyClient(Context context, Looper looper, ClientConfig clientConfig, O options, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.ConnectionFailedListener connectionFailedListener) {
            return buildClient(context, looper, clientConfig, options, connectionCallbacks, connectionFailedListener);
        }

        /**
         * The default throws UnsupportedOperationException, so a concrete builder must override
         * this to return a client.
         */
        public T buildClient(Context context, Looper looper, ClientConfig clientConfig, O options, BaseConnectionCallbacks connectionCallbacks, BaseConnectionFailedListener connectionFailedListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public abstract static class BaseClientBuilder<T extends ClientInterface, O> {
    }

    public ApiDefinition(ClientBuilder builder, ClientKey key) {
        // The name is fixed whatever builder is passed, and the key argument is not stored.
        this.apiName = "ClientTelemetry.API";
        this.clientBuilder = builder;
    }
}
