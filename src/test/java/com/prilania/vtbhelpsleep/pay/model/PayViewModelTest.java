/*
 * Checks parseProductList. A code-200 answer whose data is an array gives the products with their
 * id and vip_type read. A non-200 code, null data or a body that is not JSON gives null, not an
 * empty list and not an exception.
 */
package com.prilania.vtbhelpsleep.pay.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.prilania.vtbhelpsleep.pay.entity.AppProductInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayViewModelTest {

    @Test
    public void parsesOnlyASuccessfulProductList() {
        List<AppProductInfo> list = PayViewModel.parseProductList(
                "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"id\":7,\"vip_type\":3,\"price\":12.5,\"original_price\":30}]}");
        assertEquals(1, list.size());
        assertEquals(7, list.get(0).getId());
        assertEquals(3, list.get(0).getVip_type());

        // A non-200 code gives null even when an empty data array is present.
        assertNull(PayViewModel.parseProductList("{\"code\":500,\"msg\":\"error\",\"data\":[]}"));
        assertNull(PayViewModel.parseProductList("{\"code\":200,\"data\":null}"));
        assertNull(PayViewModel.parseProductList("<html>502 Bad Gateway</html>"));
    }
}
