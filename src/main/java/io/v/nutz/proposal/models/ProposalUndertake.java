/*
 * Entity for table proposal_undertake, keyed by a string id, with only unitName readable.
 */
package io.v.nutz.proposal.models;

import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;

@Table("proposal_undertake")
public class ProposalUndertake {
    @Name
    private String id;
    private String unitName;

    public String getUnitName() {
        return unitName;
    }
}
