/*
 * Callback for an instruction screen: view-details clicks carrying a label, and a request to scan
 * a QR code.
 */
package aaaa.listeners

interface InstructionListener {
    fun viewDetailsClick(doneItText: String)
    fun scanQrCode()
}
