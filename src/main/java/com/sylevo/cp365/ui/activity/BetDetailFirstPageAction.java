/*
 * Success callback for the first page of bet detail tickets: it parses the SocketPacket into a
 * TicketPageBean, replaces the activity's ticket list with that page, updates the loader and the
 * total ticket count, then redraws the adapter.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.domain.TicketPageBean;
import com.sylevo.cp365.api.SocketPacket;

import rx.functions.Action1;

final class BetDetailFirstPageAction
  implements Action1
{
  final MyBetDetailActivity activity;
  
  BetDetailFirstPageAction(MyBetDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void call(Object object)
  {
    SocketPacket packet = (SocketPacket)object;
    // The list is cleared before adding, so a reload replaces the old tickets instead of appending
    // to them.
    activity.tickets.clear();
    TicketPageBean page = TicketPageBean.parse(packet.stream, packet.code);
    activity.tickets.addAll(page.tickets);
    // Passes true when betContentSize is below 50, e.g. 30 gives true and 50 gives false.
    activity.detailHelper.finishLoading(page.betContentSize < 50);
    activity.adapter.setTicketCount(String.valueOf(page.totalTickets));
    activity.adapter.notifyDataSetChanged();
  }
}
