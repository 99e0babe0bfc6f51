package com.velnora.clockme_in.ticketing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One support ticket, or one reply to a ticket (idTicketRef names the ticket it answers; "0" for a
 * ticket itself). Fields are the reply's keys in the order SupportTicketFragment reads them.
 */
@Parcelize
data class Ticket(
    val createdDate: String?,
    val issueName: String?,
    val idUser: String?,
    val userName: String?,
    val idIssue: String?,
    val note: String?,
    val idTicketRef: String?,
    val idTicket: String?,
    val ticketStatus: String?
) : Parcelable
