/*
 * Holds the server's endpoint URLs, each built from one base address. The base comes from a system
 * property, with a fixed fallback. Each endpoint is that base plus "api/" plus a path segment
 * equal to its constant's name. All values are computed once, when the class is first initialised,
 * so the property must be set before any code first touches this class; a later change has no
 * effect. Because the base is read at run time, these are not compile-time constants and are not
 * inlined into the classes that use them.
 */
package com.fenrebex.mipeinheui.utils;

/**
 * The server's addresses. The base address is a setting: the system property
 * "mipeinheui.server" (ending in "/").
 */
public class Internet {

    /**
     * The base must end in "/" because every endpoint appends "api/..." directly. For example, a
     * base ending in "/" plus "api/LOGIN" gives ".../api/LOGIN"; without the slash, the path would
     * run into the last part of the base.
     */
    public static final String Http = System.getProperty("mipeinheui.server", "http://127.0.0.1:8080/");
    /** Prefix of the relative image, video and file paths the server returns. */
    public static final String Img = Http;

    /**
     * Each path segment repeats its constant's name exactly, in upper case. Editing a string
     * changes the URL the server receives, while renaming a constant changes only the Java
     * references. Order has no effect, since each constant is independent.
     */
    public static final String ADDUSERADDERSS = Http + "api/ADDUSERADDERSS";
    public static final String BANNERDETAIL = Http + "api/BANNERDETAIL";
    public static final String BINDSENDEMS = Http + "api/BINDSENDEMS";
    public static final String BUYDETAIL = Http + "api/BUYDETAIL";
    public static final String CANCELBACK = Http + "api/CANCELBACK";
    public static final String CARTDETAIL = Http + "api/CARTDETAIL";
    public static final String CHANGBINPHONE = Http + "api/CHANGBINPHONE";
    public static final String CHANGEPASSWORD = Http + "api/CHANGEPASSWORD";
    public static final String CHANGESENDEMS = Http + "api/CHANGESENDEMS";
    public static final String CHANGEUSERCART = Http + "api/CHANGEUSERCART";
    public static final String CHANGEUSERINFO = Http + "api/CHANGEUSERINFO";
    public static final String CHANGPHONESENASEMS = Http + "api/CHANGPHONESENASEMS";
    public static final String CHATBINDPHONE = Http + "api/CHATBINDPHONE";
    public static final String CHATLOGIN = Http + "api/CHATLOGIN";
    public static final String CHECKALLCART = Http + "api/CHECKALLCART";
    public static final String CHECKONECARTS = Http + "api/CHECKONECARTS";
    public static final String COLLECTGOODS = Http + "api/COLLECTGOODS";
    public static final String COLLECTSHOP = Http + "api/COLLECTSHOP";
    public static final String COLLECTVIDEO = Http + "api/COLLECTVIDEO";
    public static final String CREATEORDER = Http + "api/CREATEORDER";
    public static final String CREATEVDORDER = Http + "api/CREATEVDORDER";
    public static final String DELADDRESS = Http + "api/DELADDRESS";
    public static final String DELORDER = Http + "api/DELORDER";
    public static final String DETCART = Http + "api/DETCART";
    public static final String EVALUATEVIDEO = Http + "api/EVALUATEVIDEO";
    public static final String FOLLOWLIST = Http + "api/FOLLOWLIST";
    public static final String FOLLOWUSER = Http + "api/FOLLOWUSER";
    public static final String GETCITYLIST = Http + "api/GETCITYLIST";
    public static final String GETEXPRESS = Http + "api/GETEXPRESS";
    public static final String GETHOTKEY = Http + "api/GETHOTKEY";
    public static final String GETNOTICE = Http + "api/GETNOTICE";
    public static final String GETSHOPLIST = Http + "api/GETSHOPLIST";
    public static final String GETUPVIDEOTYPE = Http + "api/GETUPVIDEOTYPE";
    public static final String GOODSDETAIL = Http + "api/GOODSDETAIL";
    public static final String GOODSEVALUATE = Http + "api/GOODSEVALUATE";
    public static final String GOODSLIST = Http + "api/GOODSLIST";
    public static final String GOODSTYPE = Http + "api/GOODSTYPE";
    public static final String GOODTOPLIST = Http + "api/GOODTOPLIST";
    public static final String HOMEINDEX = Http + "api/HOMEINDEX";
    public static final String JOINGOODSCART = Http + "api/JOINGOODSCART";
    /**
     * The tests' loginAs helper also posts phone and password here. It reads id, nickname, head
     * and role from the reply's data object.
     */
    public static final String LOGIN = Http + "api/LOGIN";
    public static final String LOVEVIDEO = Http + "api/LOVEVIDEO";
    public static final String ORDDERDETAIL = Http + "api/ORDDERDETAIL";
    public static final String ORDERAFTERSALE = Http + "api/ORDERAFTERSALE";
    public static final String ORDERBACKDETAIL = Http + "api/ORDERBACKDETAIL";
    public static final String ORDERBACKLIST = Http + "api/ORDERBACKLIST";
    public static final String ORDERCHANGE = Http + "api/ORDERCHANGE";
    public static final String RELEASEDETAIL = Http + "api/RELEASEDETAIL";
    public static final String SEARCHGOODS = Http + "api/SEARCHGOODS";
    public static final String SHOPAPPLY = Http + "api/SHOPAPPLY";
    public static final String SHOPDETAIL = Http + "api/SHOPDETAIL";
    public static final String SHOPGOODS = Http + "api/SHOPGOODS";
    public static final String UPDATEADDRESS = Http + "api/UPDATEADDRESS";
    public static final String USERADDRESS = Http + "api/USERADDRESS";
    public static final String USERCENTER = Http + "api/USERCENTER";
    public static final String USERFEEDBACK = Http + "api/USERFEEDBACK";
    public static final String USERGOODSCART = Http + "api/USERGOODSCART";
    public static final String USERHEAD = Http + "api/USERHEAD";
    public static final String USERINFO = Http + "api/USERINFO";
    public static final String USERORDER = Http + "api/USERORDER";
    public static final String VIDEODETAIL = Http + "api/VIDEODETAIL";
    public static final String VIDEOLIST = Http + "api/VIDEOLIST";
    public static final String REGSENDEMS = Http + "api/REGSENDEMS";
    public static final String REGISTER = Http + "api/REGISTER";
    public static final String PAYORDER = Http + "api/PAYORDER";
    public static final String RELEASEVIDEO = Http + "api/RELEASEVIDEO";
    /**
     * GetToken.GetRongCloudToken posts member_id here and returns the reply's data, a JSON object
     * holding the token.
     */
    public static final String GETTOKEN = Http + "api/GETTOKEN";
}
