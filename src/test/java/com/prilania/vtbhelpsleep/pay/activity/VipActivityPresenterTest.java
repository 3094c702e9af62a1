/*
 * Feeds isOrderCreated five raw answers. Only the code-200 answer whose data carries a non-empty
 * orderid counts as an order. An error code, an empty orderid, a missing data field and text that
 * is not JSON all give false.
 */
package com.prilania.vtbhelpsleep.pay.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VipActivityPresenterTest {

    @Test
    public void onlyAnAnswerWithAnOrderIdIsAnOrder() {
        assertFalse(VipActivityPresenter.isOrderCreated("{\"code\":402,\"msg\":\"unpaid\"}"));
        assertFalse(VipActivityPresenter.isOrderCreated("{\"code\":200,\"msg\":\"ok\",\"data\":{\"orderid\":\"\"}}"));
        assertFalse(VipActivityPresenter.isOrderCreated("{\"code\":200,\"msg\":\"ok\"}"));
        assertFalse(VipActivityPresenter.isOrderCreated("not json"));
        assertTrue(VipActivityPresenter.isOrderCreated("{\"code\":200,\"data\":{\"orderid\":\"A1\"}}"));
    }
}
