/*
 * Checks three small pieces of the Play services layer: ApiException's message format,
 * ScopeCreator's reading of a Scope from a safe parcel, and ClientBuilder.buildLegacyClient
 * passing its arguments on to buildClient. The builder test records what buildClient receives and
 * compares it with what the caller passed.
 */
package play.services.api

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import gmsapiinternal.BaseConnectionCallbacks
import gmsapiinternal.BaseConnectionFailedListener
import gmsinternal.ClientConfig
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayServicesApiTest {
    @Test
    fun apiExceptionMessageIsCodeAndText() {
        assertEquals("7: text", ApiException(Status(7, "text")).message)
        // A status with no message still gives the code, a colon and a space.
        assertEquals("7: ", ApiException(Status(7)).message)
    }

    @Test
    fun scopeCreatorReadsFieldsOneAndTwoAndSkipsOthers() {
        val parcel = Parcel.obtain()
        val start = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeInt(parcel, 1, 1)
        // Field 3 is one that ScopeCreator does not read, written between the two it does read, so
        // both field order and skipping are exercised.
        SafeParcelWriter.writeLong(parcel, 3, 99L)
        SafeParcelWriter.writeString(parcel, 2, "profile", false)
        SafeParcelWriter.finishObjectHeader(parcel, start)
        // Rewinds so that reading starts at the object header.
        parcel.setDataPosition(0)
        val scope = ScopeCreator().createFromParcel(parcel) as Scope
        assertEquals("profile", scope.scopeUri)
        // Reading stopped at the end of the object, so the unknown field was skipped whole rather
        // than misread.
        assertEquals(parcel.dataSize(), parcel.dataPosition())
        parcel.recycle()
    }

    @Test
    fun buildLegacyClientHandsOnToBuildClient() {
        // A dynamic proxy on which every call returns null; only its identity is checked.
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiDefinition.GoogleClient::class.java)) { _, _, _ -> null }
            as ApiDefinition.GoogleClient
        var seen: List<Any?>? = null
        val builder = object : ApiDefinition.ClientBuilder<ApiDefinition.GoogleClient, Any>() {
            override fun buildClient(
                context: Context?, looper: Looper?, clientConfig: ClientConfig?, options: Any?,
                connectionCallbacks: BaseConnectionCallbacks?, connectionFailedListener: BaseConnectionFailedListener?,
            ): ApiDefinition.GoogleClient {
                seen = listOf(context, looper, clientConfig, options, connectionCallbacks, connectionFailedListener)
                return client
            }
        }
        val callbacks = object : ApiClient.ConnectionCallbacks {
            override fun onConnected(bundle: Bundle?) {}
            override fun onConnectionSuspended(cause: Int) {}
        }
        val listener = object : ApiClient.ConnectionFailedListener {
            override fun onConnectionFailed(result: ConnectionResult) {}
        }
        val context = RuntimeEnvironment.getApplication()
        val options = Any()
        assertSame(client, builder.buildLegacyClient(context, Looper.getMainLooper(), null, options, callbacks, listener))
        // The callbacks and listener reach buildClient as the same objects passed in, and a null
        // config stays null.
        assertEquals(listOf(context, Looper.getMainLooper(), null, options, callbacks, listener), seen)
    }
}
