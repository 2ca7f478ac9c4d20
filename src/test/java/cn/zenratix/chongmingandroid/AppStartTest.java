package cn.zenratix.chongmingandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import cn.zenratix.chongmingandroid.greendao.DraftBox;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestApplicationStartsWithDraftDatabase() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());

        DraftBox draft = new DraftBox();
        draft.setContent("draft");
        draft.setImgPaths(Arrays.asList("/a.jpg", "/b.jpg"));
        BaseApplication.getDaoSession().getDraftBoxDao().insert(draft);
        BaseApplication.getDaoSession().clear();

        List<DraftBox> drafts = BaseApplication.getDaoSession().getDraftBoxDao().queryBuilder().list();
        assertEquals(1, drafts.size());
        assertEquals(Arrays.asList("/a.jpg", "/b.jpg"), drafts.get(0).getImgPaths());
    }
}
