/*
 * Checks the articles tab against the bundled data: 14 rows in the first list and 5 in the second,
 * their first texts, and the titles opened by tapping rows at both ends of each list. It also
 * checks that the header image opens ArticleDetailActivity. Built from that intent, the page must
 * show the title in its top bar and load HTML that has its body paragraph and a full-width local
 * image, but no style attributes, reply markup or read count. Ads are switched off before each
 * test.
 */
package com.garsatix.monitor;

import static com.garsatix.monitor.FragmentHost.idle;
import static com.garsatix.monitor.FragmentHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatix.monitor.activity.ArticleDetailActivity;
import com.garsatix.monitor.ad.AdConfig;
import com.garsatix.monitor.fragment.Tab4Fragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** J17 articles from the bundled database (index offsets) and J18 the article page. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    private FragmentHost host;

    @Before
    public void setUp() {
        AdConfig.adDisable = true;
        host = FragmentHost.host(new Tab4Fragment()).get();
    }

    /**
     * Scrolls first because findViewHolderForAdapterPosition returns null for a row that has not
     * been laid out. It returns the intent the click started.
     */
    private Intent tap(int listId, int pos) {
        RecyclerView rv = host.findViewById(listId);
        rv.scrollToPosition(pos);
        idle();
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void articlesShowAndTapOpensCleanedPage() throws Exception {
        RecyclerView rv1 = host.findViewById(R.id.rv1), rv2 = host.findViewById(R.id.rv2);
        assertEquals(14, rv1.getAdapter().getItemCount());
        assertEquals(5, rv2.getAdapter().getItemCount());
        // texts joins every TextView under the list with "|", so this checks the first row's text
        // and where it ends.
        assertTrue(texts(rv1).startsWith("睡前一小时放下手机|"));
        assertTrue(texts(rv2).startsWith("枕头高度怎么选|合适的枕头让颈部得到支撑。|"));

        // The header image opens the article titled below, checked through the intent's "title"
        // extra.
        host.findViewById(R.id.iv).performClick();
        idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("固定作息，让身体记住睡觉时间", intent.getStringExtra("title"));

        ArticleDetailActivity page = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals("固定作息，让身体记住睡觉时间",
                ((QMUITopBarLayout) page.findViewById(R.id.topbar)).getTitleView().getText().toString());
        ShadowWebView web = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView));
        // The HTML is loaded asynchronously, so the test polls up to 100 times at 30 ms, about
        // three seconds, before reading it.
        for (int i = 0; i < 100 && web.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(30);
            idle();
        }
        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>每天尽量在同一时间上床"));
        assertTrue(html, html.contains("<img src=\"file:///android_asset/article.png\" width=\"100%\" height=\"auto\">"));
        // Inline styles, the reply and read-count block and the read count itself must all be gone
        // from the loaded HTML.
        assertFalse(html, html.contains("style=") || html.contains("reply-read") || html.contains("阅读 137"));
    }

    @Test
    public void tapsOpenRowsByOffset() {
        // Offsets 0 and 13 are the first and last of rv1's 14 rows; 0 and 4 are the first and last
        // of rv2's 5.
        assertEquals("睡前一小时放下手机", tap(R.id.rv1, 0).getStringExtra("title"));
        assertEquals("早晨晒晒太阳", tap(R.id.rv1, 13).getStringExtra("title"));
        assertEquals("枕头高度怎么选", tap(R.id.rv2, 0).getStringExtra("title"));
        assertEquals("记录睡眠，了解自己", tap(R.id.rv2, 4).getStringExtra("title"));
    }
}
