// Stand-in for the YouZan shop SDK's page events: what a YouzanBrowser tells the app about its page.
package com.youzan.androidsdk.event;

public interface Event {
}
