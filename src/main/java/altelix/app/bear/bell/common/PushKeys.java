/*
 * Shared string constants for push payloads: lower-case values such as action, link and category
 * read as data key names, and upper-case ones such as URL_LINK and MESSAGE as action names. Using
 * these constants instead of literals keeps every use spelled the same.
 */
package altelix.app.bear.bell.common;

public class PushKeys {
	public static final String ACTION = "action";

	public static final String FCM_UPDATE = "FCM_UPDATE";
	public static final String FCM_NOT_UPDATE = "FCM_NOT_UPDATE";
	public static final String URL_LINK = "URL_LINK";
	public static final String MESSAGE = "MESSAGE";
	public static final String MENU_MOVE = "MENU_MOVE";
	public static final String FCM_CUSTOM_LINK_AD = "FCM_CUSTOM_LINK_AD";

	public static final String LINK = "link";
	public static final String CATEGORY = "category";
    public static final String INPUT_TXT = "inputTxt";
    public static final String RESERVATION = "reservation";
	
	public static final String RESULT = "result";
	
	public static final String HEALTH_INFO = "healthInfo";

}
