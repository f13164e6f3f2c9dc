/*
 * Success callback for a later page of bet detail tickets: it parses the SocketPacket, appends the
 * tickets to the existing list without clearing it, and redraws the adapter.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.domain.TicketPageBean;
import com.sylevo.cp365.api.SocketPacket;

import rx.functions.Action1;

final class BetDetailNextPageAction
  implements Action1
{
  final MyBetDetailActivity activity;
  
  BetDetailNextPageAction(MyBetDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void call(Object object)
  {
    SocketPacket packet = (SocketPacket)object;
    // The page counter advances only here, when a response arrives; the load-more error handler
    // leaves it unchanged.
    activity.page = (1 + activity.page);
    TicketPageBean page = TicketPageBean.parse(packet.stream, packet.code);
    activity.tickets.addAll(page.tickets);
    // Uses the same rule as the first page: fewer than 50 bet contents passes true.
    activity.detailHelper.finishLoading(page.betContentSize < 50);
    activity.adapter.notifyDataSetChanged();
  }
}
