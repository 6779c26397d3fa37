/*
 * Tests the welfare detail page, opened the way GoodsRouter opens it for a "welfare" type code
 * from the main screen. One test checks the shown title and price, and checks that each visit
 * raises the server's view count by one. It also checks that buying while logged out leads to
 * login. The other test checks that an unknown code closes the page and shows a toast.
 */
package com.caltetor.st.pages.goods.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.MainActivity;
import com.caltetor.st.network.RetrofitUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;

@RunWith(RobolectricTestRunner.class)
public class PushGoodsDetailsActivityTest {

    /** The welfare page as the router opens it from the main screen (a copied welfare code). */
    private static PushGoodsDetailsActivity open(String code) {
        TestServer.get();
        // `get()` without `setup()` gives an activity that was never created; here it only serves
        // as the context the router starts from.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        GoodsRouter.start(main, code, null, null, "welfare", "");
        // The router starts on the application, so its intent is read from the application's
        // shadow, not from `main`.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(PushGoodsDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void welfareItemShowsAndEachVisitIsCounted() {
        UserUtils.clearUserInfo();
        PushGoodsDetailsActivity page = open("W1002");
        TextView views = page.findViewById(R.id.tvViewCount);
        TestServer.waitFor(() -> views.length() > 0);
        assertEquals("口红礼盒套装正品持久保湿", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("福利价 ¥49", ((TextView) page.findViewById(R.id.tvPrice)).getText().toString());
        // Strips every non-digit, so text such as "123 views" gives 123, and then compares it with
        // the server's count.
        int shown = Integer.parseInt(views.getText().toString().replaceAll("\\D", ""));
        // Opening the page counts one visit on the server, so this polls the API until the stored
        // count reaches the shown value plus one.
        TestServer.waitFor(() -> {
            try {
                return RetrofitUtils.getService().getPushGoodsDetails("W1002").execute().body().getData().getViewCount() == shown + 1;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });

        // The user was cleared above, so buying leads to login first.
        page.findViewById(R.id.tvBuy).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownWelfareCodeClosesThePage() {
        PushGoodsDetailsActivity page = open("W404");
        // For an unknown code the page finishes on its own after the server answers, so this waits
        // for that instead of asserting at once.
        TestServer.waitFor(page::isFinishing);
        assertEquals("福利已失效", TestServer.toastText());
    }
}
