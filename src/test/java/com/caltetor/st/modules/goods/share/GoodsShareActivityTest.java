/*
 * Drives the share flow from a goods details page end to end under Robolectric. It opens an item,
 * taps share, and then exercises the poster screen's picture replacement, gallery save and WeChat
 * posting against the test server. Each activity is built from the intent the previous step
 * started, read through shadowOf(app).getNextStartedActivity(), so the clicks must happen in this
 * order. The second test checks that an id the server does not know makes the share screen finish
 * with a toast.
 */
package com.caltetor.st.modules.goods.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.pages.goods.details.GoodsActivity;
import com.caltetor.st.pages.goods.details.GoodsRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GoodsShareActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the bitmap behind the view's drawable, or null while no image is set. The cast
     * assumes the poster is drawn as a BitmapDrawable. Results are compared by reference, which is
     * how the test notices that a new poster bitmap was set.
     */
    private static Bitmap shown(ImageView view) {
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void posterCanTakeAnotherPictureBeSavedAndBePostedFromWeChat() throws Exception {
        TestServer.login("13700000301");
        // Starting through the router and then reading the next started intent gives GoodsActivity
        // the same extras the app itself would pass.
        GoodsRouter.start(app, "600010", null, "P", null, "");
        GoodsActivity goods = Robolectric.buildActivity(GoodsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The title fills in only once the details request returns, and the share button needs the
        // loaded item.
        TestServer.waitFor(() -> goods.mBind.tvTitle.length() > 0);
        goods.mBind.llShare.performClick();
        GoodsShareActivity share = Robolectric.buildActivity(GoodsShareActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ImageView poster = share.findViewById(R.id.ivPoster);
        TestServer.waitFor(() -> shown(poster) != null);
        Bitmap first = shown(poster);

        share.findViewById(R.id.tvReplace).performClick();
        RecyclerView pictures = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        // The picker is expected to list two pictures. Picking position 1 rather than 0 makes the
        // poster differ from the first one.
        TestServer.waitFor(() -> pictures.getChildCount() == 2);
        pictures.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSave).performClick();
        // Reference inequality: this passes once the view holds a different Bitmap object than the
        // one captured before the replacement.
        TestServer.waitFor(() -> shown(poster) != first);

        // The storage permission is granted before saving so the save goes on to the content
        // resolver.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ShadowContentResolver gallery = shadowOf(app.getContentResolver());
        // The first insert gets id 1, so the image bytes land in the stream registered for the
        // ".../1" uri. The ".../2" uri gets its own stream so that a further insert also has
        // somewhere to write.
        gallery.setNextDatabaseIdForInserts(1);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2"), new ByteArrayOutputStream());
        share.findViewById(R.id.tvSave).performClick();
        TestServer.waitFor(() -> "已保存到相册".equals(TestServer.toastText()));
        assertTrue(saved.size() > 0);
        // The saved image's display name is the item's title.
        assertEquals("碎花短袖连衣裙", gallery.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));

        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // Registering WeChat's launcher activity with a MAIN/LAUNCHER filter lets the package
        // manager resolve it, so the posting dialog can start it.
        packages.addActivityIfNotPresent(wechat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(wechat, launcher);
        share.findViewById(R.id.tvPyq).performClick();
        // The posting dialog is a fragment on the share activity, so the test polls the fragment
        // manager until it appears.
        TestServer.waitFor(() -> !share.getSupportFragmentManager().getFragments().isEmpty());
        PyqImageDialog pyq = (PyqImageDialog) share.getSupportFragmentManager().getFragments().get(0);
        pyq.getView().findViewById(R.id.btn).performClick();
        assertEquals(wechat, shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void sharingAnItemTheServerDoesNotKnowClosesThePage() throws Exception {
        TestServer.login("13700000302");
        // The caller is only built, not set up, because it serves just as the context that starts
        // the share screen.
        GoodsShareActivity.startWithGoodsId(Robolectric.buildActivity(GoodsActivity.class).get(), "no-such-item");
        GoodsShareActivity share = Robolectric.buildActivity(GoodsShareActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        TestServer.waitFor(share::isFinishing);
        assertEquals("商品已失效", TestServer.toastText());
    }
}
