// Stand-in for the app's H5 pages (the CMUrlConfig addresses): a plain page per path, titled, that
// the app's web screens can load.
package backend;

import java.util.HashMap;
import java.util.Map;

final class H5Pages {

    private static final Map<String, String> TITLES = new HashMap<>();

    static {
        TITLES.put("/applicationHome", "Expert certification");
        TITLES.put("/applicationHome.html", "Privacy policy");
        TITLES.put("/find/communitynorms.html", "Community norms");
        TITLES.put("/discover/", "Post");
        TITLES.put("/question/", "Question");
        TITLES.put("/user.html", "User");
        TITLES.put("/pets.html", "Pet");
        TITLES.put("/find/content.html", "Good content");
        TITLES.put("/notvercode/index", "No verification code?");
        TITLES.put("/special/index", "Special topic");
        TITLES.put("/timebuy/index", "Limited-time offers");
        TITLES.put("/howtocat/index", "What can pets eat");
        TITLES.put("/hctdeails/deails", "Food details");
        TITLES.put("/shoplist/index", "Pet shops");
        TITLES.put("/purchase/index", "Group buying");
        TITLES.put("/find/rule.html", "Trial rules");
        TITLES.put("/integralsign/index", "Points");
        TITLES.put("/goods/item.html", "Trial goods");
        TITLES.put("/coupon/center.html", "Coupon center");
        TITLES.put("/badgeRule/index.html", "Badge rules");
        TITLES.put("/account/safeAuth.html", "Delete account");
        TITLES.put("/terms.html", "User agreement");
        TITLES.put("/privacy.html", "Privacy policy");
    }

    /** The page at the call's path with its id, or null when the path is no H5 page. */
    static String page(Call call) {
        String title = TITLES.get(call.path);
        if (title == null) {
            return null;
        }
        String id = call.param("id");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + (id == null ? "" : "<p>" + escape(id) + "</p>") + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
