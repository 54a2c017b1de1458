package seldaLin.socialMedia.whatsappBusiness

import app.socialmedia.db.SocialMediaElleVel
import seldaLin.socialMedia.whatsApp.ui.WhatsAppDetailActivity

/** One WhatsApp Business conversation of a child: the WhatsApp conversation screen for that app. */
class WhatsAppBusinessDetailActivity : WhatsAppDetailActivity() {
    override val appPackage = SocialMediaElleVel.WHATSAPP_BUSINESS
}
