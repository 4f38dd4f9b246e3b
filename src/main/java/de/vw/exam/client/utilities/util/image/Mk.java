/*
 * Package-private factory for ExamImageDescriptor values that name icons inside the client
 * bundles. Each method pairs a fixed plugin id with a folder and file extension, and builds the
 * path from the icon name it is given. tssUi is the exception and passes the name through
 * unchanged as the whole path. The methods only build descriptor objects; no image is loaded here.
 */
package de.vw.exam.client.utilities.util.image;

/**
 * Building helper.
 * 
 */
class Mk {
    private Mk() {
    }

    /**
     * The icon argument must not carry an extension, because one is appended. For "save" the path
     * becomes "icons/obj16/save.gif" under the common UI bundle.
     */
    public static final ExamImageDescriptor commonUiObj16Gif(final String icon) {
        return new ExamImageDescriptor("de.vw.exam.client.common.ui", "icons/obj16/" + icon + ".gif");
    }

    public static final ExamImageDescriptor commonUiObj16Png(final String icon) {
        return new ExamImageDescriptor("de.vw.exam.client.common.ui", "icons/obj16/" + icon + ".png");
    }

    /**
     * Banner images from the wizards bundle; only a PNG variant exists for this folder.
     */
    public static final ExamImageDescriptor wizardsWizbanPng(final String icon) {
        return new ExamImageDescriptor("de.vw.exam.client.common.wizards", "icons/wizban/" + icon + ".png");
    }

    /**
     * The rich text elcl16 and dlcl16 methods share bundle and extension and differ only in
     * folder, so one icon name gives a matching pair of paths.
     */
    public static final ExamImageDescriptor commonRichtextElcl(final String icon) {
        return new ExamImageDescriptor("de.vw.exam.client.common.richtext", "icons/elcl16/" + icon + ".gif");
    }

    public static final ExamImageDescriptor commonRichtextDlcl(final String icon) {
        return new ExamImageDescriptor("de.vw.exam.client.common.richtext", "icons/dlcl16/" + icon + ".gif");
    }

    public static final ExamImageDescriptor commonUiElcl16(final String icon) {
        return new ExamImageDescriptor("de.vw.exam.client.common.ui", "icons/elcl16/" + icon + ".gif");
    }

    public static final ExamImageDescriptor commonUiElcl16Png(final String icon) {
        return new ExamImageDescriptor("de.vw.exam.client.common.ui", "icons/elcl16/" + icon + ".png");
    }

    /**
     * The common UI ovr16 folder is offered as GIF only, while the browser and report manager
     * bundles have both GIF and PNG overlay variants.
     */
    public static final ExamImageDescriptor commonUiOvr16(final String icon) {
        return new ExamImageDescriptor("de.vw.exam.client.common.ui", "icons/ovr16/" + icon + ".gif");
    }

    public static final ExamImageDescriptor searchEtool16(final String icon) {
        return new ExamImageDescriptor("de.vw.exam.client.application.search", "icons/etool16/" + icon + ".gif");
    }

    /**
     * Both param methods use the same bundle; etool16 and obj16 are the only difference.
     */
    public static final ExamImageDescriptor paramEtool16(final String icon) {
        return new ExamImageDescriptor("de.vw.exam.client.design.param", "icons/etool16/" + icon + ".gif");
    }

    public static final ExamImageDescriptor paramObj16(final String icon) {
        return new ExamImageDescriptor("de.vw.exam.client.design.param", "icons/obj16/" + icon + ".gif");
    }

    public static final ExamImageDescriptor browserOvr16Gif(final String icon) {
        return new ExamImageDescriptor("de.vw.exam.client.common.browser", "icons/ovr16/" + icon + ".gif");
    }

    public static final ExamImageDescriptor browserOvr16Png(final String icon) {
        return new ExamImageDescriptor("de.vw.exam.client.common.browser", "icons/ovr16/" + icon + ".png");
    }

    public static final ExamImageDescriptor reportmanagerObj16(final String icon) {
        return new ExamImageDescriptor("de.vw.exam.client.report.manager", "icons/obj16/" + icon + ".gif");
    }

    public static final ExamImageDescriptor reportmanagerOvr16(final String icon) {
        return new ExamImageDescriptor("de.vw.exam.client.report.manager", "icons/ovr16/" + icon + ".gif");
    }

    public static final ExamImageDescriptor reportmanagerOvr16Png(final String icon) {
        return new ExamImageDescriptor("de.vw.exam.client.report.manager", "icons/ovr16/" + icon + ".png");
    }

    /**
     * No folder or extension is added, so the caller must pass the full path relative to the
     * bundle, such as "icons/x.png".
     */
    public static final ExamImageDescriptor tssUi(final String icon) {
        return new ExamImageDescriptor("de.vw.exam.client.requirements.testspecsynchronizer.ui", icon);
    }

}
