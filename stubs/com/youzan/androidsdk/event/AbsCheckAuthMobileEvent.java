// Stand-in for the YouZan shop SDK AbsCheckAuthMobileEvent: the page asks for the user's phone number; with no
// shop account service it is never asked.
package com.youzan.androidsdk.event;

public abstract class AbsCheckAuthMobileEvent implements Event {
}
