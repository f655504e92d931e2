// Stand-in for the minified name of androidx.appcompat.app.AppCompatActivity (also taken as k0_2,
// the minified ViewModelStoreOwner).
package e;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.k0_2;

public class g_2 extends AppCompatActivity implements k0_2 {
}
