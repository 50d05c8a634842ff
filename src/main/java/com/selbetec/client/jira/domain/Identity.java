package com.selbetec.client.jira.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * What identifies a Jira resource in its JSON: its id and its name.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Identity {

    private String id;
    private String name;

}
