package app.ui.helper;

import android.content.DialogInterface;
import android.content.Intent;

import com.zalmera.squarephoto.view.HomeActivity;
import com.zalmera.squarephoto.view.SaveActivity;

/**
 * Yes in the save screen's home dialog: back to the home screen, and the save screen finishes.
 */
public class HomeConfirmListener implements DialogInterface.OnClickListener {

    public final SaveActivity.ContextRef ref;

    public HomeConfirmListener(SaveActivity.ContextRef ref) {
        this.ref = ref;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ref.activity.startActivity(new Intent(ref.context, HomeActivity.class));
        ref.activity.finish();
    }
}
