// Stands in for an SDK data source: what a mapping step produces.
package flow

interface Source
